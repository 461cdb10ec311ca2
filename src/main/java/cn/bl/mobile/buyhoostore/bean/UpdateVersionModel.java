/*
 * Holds an update check result: a status, a message, a Data record with install, code, download,
 * version, description and log fields, and an untyped total. Both data and total start as fresh
 * objects, so a new instance never returns null from getData() or getTotal() unless a setter
 * passes null.
 */
package cn.bl.mobile.buyhoostore.bean;

public class UpdateVersionModel {

    /**
     * status : 100
     * msg : 当前已是最新版本！
     */

    private Data data = new Data();
    private String msg;
    private int status;

    /**
     * data : {}
     * msg : null
     * status : 200
     * total : {}
     */

    private Object total = new Object();

    /**
     * Returns the Data created at construction or the last one set. Its int fields read 0 and its
     * Strings read null until filled, so getData().getUpdate_url() can still be null.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * total starts as a bare new Object(), which carries no fields; only a setter gives it
     * content.
     */
    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public static class Data {
        /**
         * update_url
         * update_version : 5.0.0
         * update_log : ：版本更新内容
         * update_id : 0
         */
        private int update_install;
        private int code;
        private String update_url;
        /**
         * update_version is text such as "5.0.0". String.compareTo ranks "10.0.0" below "5.0.0",
         * so ordering versions needs a part-by-part numeric comparison.
         */
        private String update_version;
        private String update_des;
        private String update_log;
        private int update_id;

        public int getUpdate_install() {
            return update_install;
        }

        public void setUpdate_install(int update_install) {
            this.update_install = update_install;
        }

        public String getUpdate_url() {
            return update_url;
        }

        public void setUpdate_url(String update_url) {
            this.update_url = update_url;
        }

        public String getUpdate_version() {
            return update_version;
        }

        public void setUpdate_version(String update_version) {
            this.update_version = update_version;
        }

        public int getUpdate_id() {
            return update_id;
        }

        public void setUpdate_id(int update_id) {
            this.update_id = update_id;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getUpdate_des() {
            return update_des;
        }

        public void setUpdate_des(String update_des) {
            this.update_des = update_des;
        }

        public String getUpdate_log() {
            return update_log;
        }

        public void setUpdate_log(String update_log) {
            this.update_log = update_log;
        }
    }
}
