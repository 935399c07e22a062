/*
 * Names the plugin's files, folders and events, builds paths under the app's private plugin
 * directory, and starts plugin loading in a named process. loadPluginInProcess works with
 * ByEventManager: it listens for the init-finished event under the target process's prefix. It
 * then starts that process's service, choosing the action by whether the process is already
 * running. The path getters all go through getPluginFile, which creates missing folders along the
 * way.
 */
package com.lanveria.unipay.share.util;

import android.content.Context;
import android.content.Intent;

import com.lanveria.unipay.share.api.ByLoadPluginService;
import com.lanveria.unipay.share.event.ByEventManager;
import com.lanveria.unipay.share.util.reuse.Callback;
import com.lanveria.unipay.share.util.reuse.KernelUtil;

import java.io.File;
import java.io.IOException;

public class ByPluginUtil {

    static final String tag = ByPluginUtil.class.getSimpleName();

    public static final String KEY_PLUGIN_MD5 = "pluginMD5";
    public static final String FOLDER_DEX = "dex";
    public static final String FOLDER_OPTIMIZED_DEX = "optimized";
    public static final String FOLDER_LIBS = "libs";
    public static final String FOLDER_PATCH = "patch";
    public static final String FOLDER_DOWNLOADS = "downloads";
    public static final String FOLDER_BACKUP = ".backup";
    /**
     * 插件名称
     */
    public static final String PLUGIN_NAME = "updates.apk";
    /**
     * 插件配置文件(SharedPreferences)名称
     */
    public static final String PREFERENCE_NAME = "plugin";
    /**
     * 补丁名称
     */
    public static final String PATCH_NAME = "patch.jar";

    /**
     * 插件根目录名
     */
    public static final String PLUGIN_ROOT_FOLDER = "bypayplugin";

    /**
     * 插件加载完成的事件
     */
    public static final String EVENT_PLUGIN_INIT_FINISHED = ByConstant.ACTION_PREFIX + "PLUGIN_INIT_FINISHED";
    public static final String ACTION_PLUGIN_BEGIN_INIT = ByConstant.ACTION_PREFIX + "PLUGIN_BEGIN_INIT";

    /**
     * 此类必须与插件类对应
     */
    public static final String CLASS_NAME_OF_API_IMP = "com.lanveria.payment.ByPayImpl";

    public static void loadPluginInProcess(Context context, String processName, Callback<Intent> callback) {
        // 注册接收器
        ByEventManager.getInstance().registReciverOfProcess(context, processName, EVENT_PLUGIN_INIT_FINISHED, new ByEventManager.EventCallback() {
            @Override
            public void onEvent(Intent intent) {
                callback.onCallback(intent);
            }

            @Override
            public boolean isOneOff() {
                // One-off: the callback runs for the first finish event only and is then dropped
                // from the receiver.
                return true;
            }
        });

        // 触发加载服务
        String action;
        // A running process is asked to load the plugin; otherwise it is started first. Example
        // action: "<processName>.com.lanveria.payment.action.LOAD_PLUGIN".
        if (KernelUtil.isProcessRunning(context, processName)) {
            action = processName + "." + ByLoadPluginService.ACTION_LOAD_PLUGIN;
        } else {
            action = processName + "." + ByLoadPluginService.ACTION_START_PROCESS;
        }
        // Android 5 and up start services by explicit intents only: the action within this app.
        context.startService(new Intent(action).setPackage(context.getPackageName()));
    }

    public static File getPluginFile(Context context, boolean createIfNotExist, String fileName, String... folderNames) {
        // getDir creates the folder if needed; Android gives it an "app_" prefix, e.g.
        // app_bypayplugin in the app's data folder.
        File root = context.getDir(PLUGIN_ROOT_FOLDER, Context.MODE_PRIVATE);

        String filePath = root.getAbsolutePath();
        // With no folder names the path is the root itself; ("dex") gives root/dex.
        for (String folderName : folderNames) {
            filePath += File.separator + folderName;
        }
        File folder = new File(filePath);
        // 如果目录不存在则创建出来
        if (!folder.exists()) {
            folder.mkdirs();
        }

        if (fileName != null) {
            // Example: fileName "updates.apk" with folder "dex" gives root/dex/updates.apk, the
            // path getPluginFilePath returns.
            File file = new File((filePath += (File.separator + fileName)));
            // 如果不存在则创建
            if (createIfNotExist && !file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return file;
        }

        // A null fileName returns the folder, created above if it was missing.
        return folder;
    }

    public static String getPluginFilePath(Context context) {
        return getPluginFile(context, false, ByPluginUtil.PLUGIN_NAME, FOLDER_DEX).getAbsolutePath();
    }

    public static String getPatchFilePath(Context context) {
        return getPluginFile(context, false, ByPluginUtil.PATCH_NAME, FOLDER_PATCH).getAbsolutePath();
    }
}
