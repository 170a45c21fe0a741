/*
 * Requests Android runtime permissions through PermissionX and passes the outcome to a small
 * two-method callback interface.
 */
package com.evravex.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * @description 申请权限工具类
 */
public class PermissionsUtils {
    public static void request(FragmentActivity activity, RequestCallBack listener, String... permissions) {
        PermissionX.init(activity)
                .permissions(permissions)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // success runs only when every requested permission was granted; on any
                        // denial only the denied names reach failed, and the granted ones are not
                        // passed on.
                        if (allGranted) {
                            listener.success(grantedList);
                        } else {
                            listener.failed(deniedList);
                        }
                    }
                });
    }

    /**
     * Each result from PermissionX triggers one of these two methods.
     */
    public interface RequestCallBack {
        void success(List<String> grantedList);

        void failed(List<String> deniedList);
    }
}
