/*
 * Carries an update check result: description, version, download address and a forced flag, plus
 * the common response part inherited from ResponseBaseModel.
 */
package cn.bl.mobile.buyhoostore.model.response;

/**
 * 版本更新
 */

public class VersionResponseModel extends ResponseBaseModel
{

    /**
     * Compare with FORCE.equals(getConstraintUpdate()), not ==, because a value set from elsewhere
     * may be a different String object holding the same text.
     */
    public static String FORCE = "1";//强制更新
    public static String UNFORCE = "2";//不强制更新

    private String describe;//描述
    private String version;//版本号
    private String constraintUpdate;//1:强制更新 2:不强制更新
    private String versionUrl;//新版本地址

    public String getDescribe()
    {
        return describe;
    }

    public void setDescribe(String describe)
    {
        this.describe = describe;
    }

    public String getVersionUrl()
    {
        return versionUrl;
    }

    public void setVersionUrl(String versionUrl)
    {
        this.versionUrl = versionUrl;
    }

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public String getConstraintUpdate()
    {
        return constraintUpdate;
    }

    public void setConstraintUpdate(String constraintUpdate)
    {
        this.constraintUpdate = constraintUpdate;
    }
}
