/*
 * Maps a type code from 1 to 6 to a set of runtime permissions and reports whether all of them are
 * granted. When any is missing, it shows PermissionDialog with an explanation before asking the
 * system for the set. The requestPermissions overloads differ in taking an Activity or a Fragment
 * and in optionally storing a listener; the request code is passed through to the system call. The
 * listener sits in one static field shared by all callers. checkPermissionsGroup and
 * showDialogPermission choose the set with matching switches, so a new type must be added to both.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.bl.mobile.buyhoostore.ui.dialog.PermissionDialog;

/**
 * 动态权限申请的工具
 */
public class PermissionUtils {

    /**
     * 定位权限
     */
    public static final String[] PERMISSION_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * 打电话权限
     */
    public static final String[] PERMISSION_CALL = {
            Manifest.permission.CALL_PHONE};

    /**
     * 电话信息权限
     */
    public static final String[] PERMISSION_READ_PHONE = {
            Manifest.permission.READ_PHONE_STATE};

    /**
     * 蓝牙权限
     */
    public static final String[] PERMISSION_BLUETOOTH = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * 存储权限
     */
    public static final String[] PERMISSION_READ_AND_WRITE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 相机权限
     */
    public static final String[] PERMISSION_CAMERA = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Camera set for API 33 and up, where READ_MEDIA_IMAGES takes the place of the storage
     * permissions. It is chosen for type 2 and for a type outside 1–6.
     */
    public static final String[] PERMISSION_CAMERA_13 = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES};

    /**
     * 状态改变的监听
     */
    private static MyListener listener;

    /**
     * 检测权限组
     *
     * @param context 当前上下文
     * @param type      1定位权限
     *                  2相机权限
     *                  3读写权限
     *                  4打电话权限
     *                  5电话信息权限
     *                  6蓝牙权限
     * @return 是否已全部授权
     */
    public static boolean checkPermissionsGroup(Context context, int type) {
        String[] allPermission = null;
        // Any type other than 1–6 falls to the default, which picks the camera set by API level.
        // Type 2 also picks the camera set by API level.
        switch (type) {
            case 1:
                allPermission = PERMISSION_LOCATION;
                break;
            case 2:
                allPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PERMISSION_CAMERA_13 : PERMISSION_CAMERA;
                break;
            case 3:
                allPermission = PERMISSION_READ_AND_WRITE;
                break;
            case 4:
                allPermission = PERMISSION_CALL;
                break;
            case 5:
                allPermission = PERMISSION_READ_PHONE;
                break;
            case 6:
                // Bluetooth runtime permissions exist from API 31 (S); below that, the location
                // pair is checked instead.
                allPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PERMISSION_BLUETOOTH : PERMISSION_LOCATION;
                break;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    allPermission = PERMISSION_CAMERA_13;
                } else {
                    allPermission = PERMISSION_CAMERA;
                }
                break;
        }
        // Stops at the first permission not granted, so true means every entry in the chosen set
        // is held.
        for (String permission : allPermission) {
            if (!checkPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检测单个权限
     */
    public static boolean checkPermission(Context context, String permission) {
        //6.0以下无需动态申请
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {//检查权限
            return false;
        }
        return true;
    }

    /**
     * 请求权限
     *
     * @param mActivity   mActivity
     * @param request     做识别用的
     * @param permissions permissions 权限组
     */
    public static void requestPermissions(Activity mActivity, int request, int permissions) {
        // Nothing is shown when the whole set is already granted. This overload stores no
        // listener, so one stored by an earlier call still receives the dialog clicks.
        if (!checkPermissionsGroup(mActivity, permissions)) {
            showDialogPermission(mActivity, null, request, permissions);
        }
    }

    /**
     * 请求权限
     *
     * @param mActivity   mActivity
     * @param request     做识别用的
     * @param permissions permissions 权限组
     */
    public static void requestPermissions(Activity mActivity, int request, int permissions,MyListener myListener) {
        // Overwrites the shared static listener, even if another screen set it, and the new one
        // stays stored after this call returns.
        listener = myListener;
        if (!checkPermissionsGroup(mActivity, permissions)) {
            showDialogPermission(mActivity, null, request, permissions);
        }
    }

    /**
     * 请求权限
     *
     * @param fragment    fragment
     * @param request     做识别用的
     * @param permissions permissions 权限组
     */
    public static void requestPermissions(Fragment fragment, int request, int permissions) {
        // The check uses the fragment's host activity as its context.
        if (!checkPermissionsGroup(fragment.getActivity(), permissions)) {
            showDialogPermission(null, fragment, request, permissions);
        }
    }

    /**
     * 请求权限
     *
     * @param fragment    fragment
     * @param request     做识别用的
     * @param permissions permissions 权限组
     */
    public static void requestPermissions(Fragment fragment, int request, int permissions,MyListener myListener) {
        // Overwrites the shared static listener in the same way as the Activity overload.
        listener = myListener;
        if (!checkPermissionsGroup(fragment.getActivity(), permissions)) {
            showDialogPermission(null, fragment, request, permissions);
        }
    }

    /**
     * 展示解释权限
     */
    private static void showDialogPermission(Activity activity, Fragment fragment, int request, int permissions) {
        // Repeats checkPermissionsGroup's choice of set, so the dialog requests exactly what was
        // checked, and pairs that set with an explanation text.
        String[] allPermission = null;
        // This combined camera-and-storage text is used only for codes outside 1–6, because every
        // listed case replaces it.
        String summary = "1.相机权限：为了让您能够拍摄照片和视频，我们请求相机权限。只有当您使用相机功能时，我们才会请求此权限，并且我们会严格遵守相关的隐私政策。\n" +
                "2.读写权限：我们需要读写存储权限以便于保存您的文件和数据。我们承诺，我们不会查看或分享您的任何私人信息，并且我们将采取一切必要的安全措施来保护您的数据。";
        switch (permissions) {
            case 1:
                allPermission = PERMISSION_LOCATION;
                summary = "位置权限：我们希望获得您的位置信息以便为您提供更准确的服务。如果您同意，我们将使用您的位置信息来定位您所在的位置，并向您推荐附近的地点和服务。";
                break;
            case 2:
                allPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PERMISSION_CAMERA_13 : PERMISSION_CAMERA;
                summary = "相机权限：为了让您能够拍摄照片和视频，我们请求相机权限。只有当您使用相机功能时，我们才会请求此权限，并且我们会严格遵守相关的隐私政策。";
                break;
            case 3:
                allPermission = PERMISSION_READ_AND_WRITE;
                summary = "读写权限：我们需要读写存储权限以便于保存您的文件和数据。我们承诺，我们不会查看或分享您的任何私人信息，并且我们将采取一切必要的安全措施来保护您的数据。";
                break;
            case 4:
                allPermission = PERMISSION_CALL;
                summary = "打电话权限：为了让您能够使用我们的应用程序拨打电话，我们需要获得电话权限。我们承诺，我们不会监听您的通话或记录您的通话内容，并且我们将采取必要的措施来保护您的隐私。";
                break;
            case 5:
                allPermission = PERMISSION_READ_PHONE;
                summary = "电话信息权限：我们需要访问您的电话信息以便于提供更好的服务。例如，我们可以向您推荐与您联系的人或向您发送有关您已接电话的提醒。我们承诺，我们不会泄露您的任何私人信息，并且我们将采取一切必要的安全措施来保护您的数据。";
                break;
            case 6:
                // Below API 31 the location pair is requested while the bluetooth text is shown.
                allPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PERMISSION_BLUETOOTH : PERMISSION_LOCATION;
                summary = "蓝牙权限：我们需要访问您的蓝牙以便于提供更好的服务。例如，我们可以蓝牙连接打印机打印小票。";
                break;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    allPermission = PERMISSION_CAMERA_13;
                } else {
                    allPermission = PERMISSION_CAMERA;
                }
                break;
        }
        // Every caller passes null for one of activity and fragment, so only one dialog appears.
        if(activity != null) {
            // Copied into an effectively final local so the anonymous listener can capture it.
            String[] finalAllPermission = allPermission;
            PermissionDialog.showDialog(activity, summary, new PermissionDialog.MyListener() {
                @Override
                public void onClick(int type) {
                    // The listener hears every click type before any system request is made.
                    if(listener != null){
                        listener.onPermissionCallback(type);
                    }

                    // Only type 0 goes on to the system request, whose result returns to the
                    // activity under the request code.
                    if(type == 0){
                        ActivityCompat.requestPermissions(activity, finalAllPermission, request);
                    }
                }
            });
        }
        if(fragment != null) {
            String[] finalAllPermission = allPermission;
            PermissionDialog.showDialog(fragment.getActivity(), summary, new PermissionDialog.MyListener() {
                @Override
                public void onClick(int type) {
                    if(listener != null){
                        listener.onPermissionCallback(type);
                    }

                    if(type == 0){
                        // Requesting through the fragment sends the result to the fragment's own
                        // callback rather than the activity's.
                        fragment.requestPermissions(finalAllPermission, request);
                    }
                }
            });
        }
    }

    /**
     * Receives the dialog's click type; the same value decides whether the system request follows,
     * which happens only for 0.
     */
    public interface MyListener{
        void onPermissionCallback(int type);
    }
}
