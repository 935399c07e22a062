/*
 * Makes the payment implementation class usable in this process, then announces that it is ready.
 * On a load action it first checks whether the service's own class loader can already resolve the
 * implementation class. If not, a background thread builds a DexClassLoader over a plugin file,
 * chosen from a copy matching the stored MD5, a matching download or the bundled asset, and calls
 * the implementation's loadPlugin with a completion callback. Both paths end in notifyLoaded,
 * which initializes ByPayApiProxy with the service's class loader if needed, sends the
 * process-exclusive init-finished event and stops the service.
 */
package com.lanveria.unipay.share.api;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.lanveria.unipay.share.event.ByEventManager;
import com.lanveria.unipay.share.util.ByConstant;
import com.lanveria.unipay.share.util.ByPluginUtil;
import com.lanveria.unipay.share.util.MD5;
import com.lanveria.unipay.share.util.reuse.Callback;
import com.lanveria.unipay.share.util.reuse.IOUtils;
import com.lanveria.unipay.share.util.reuse.KernelUtil;
import com.lanveria.unipay.share.util.reuse.Logger;
import com.lanveria.unipay.share.util.reuse.ReflexUtil;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

public class ByLoadPluginService extends Service {
    static final String tag = ByLoadPluginService.class.getSimpleName();

    /**
     * onStartCommand tests with contains, so any action string that embeds this one also starts
     * loading.
     */
    public static final String ACTION_LOAD_PLUGIN = "com.lanveria.payment.action.LOAD_PLUGIN";
    public static final String ACTION_START_PROCESS = "com.lanveria.payment.action.START_PROCESS";

    /**
     * Set in onCreate; the loader thread uses it for assets, plugin paths and as the parent class
     * loader.
     */
    private Application app;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = getApplication();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or action skips loading; both branches return Service's default start
        // mode.
        if (null != intent && null != intent.getAction()) {
            String action = intent.getAction();
            Log.d(getTag(), "action: " + intent.getAction());
            if (action.contains(ACTION_LOAD_PLUGIN)) {
                // If the class already resolves here, no dex needs to be loaded.
                if (isClassLoaded(this))
                    notifyLoaded();
                else
                    loadClass();
            }
            return super.onStartCommand(intent, flags, startId);
        } else {
            return super.onStartCommand(intent, flags, startId);
        }
    }

    private void notifyLoaded() {
        // The guard stops a repeated load request from fetching the instance again through
        // onInitialized.
        if (!ByPayApiProxy.getInstance().isInited())
            ByPayApiProxy.getInstance().onInitialized(getClassLoader());
        
        Logger.d(tag, "loaded in " + KernelUtil.getCurrentProcessName(this));
        // The receiver registered in ByPayApiProxy.init gets this event and passes it to the
        // caller's callback; the service's work is then done.
        ByEventManager.getInstance().notifyProcessExclusiveEvent(this, ByPluginUtil.EVENT_PLUGIN_INIT_FINISHED, null);
        stopSelf();
    }

    private boolean isClassLoaded(Context context) {
        ClassLoader classLoader = context.getClassLoader();
        boolean isLoaded = false;
        try {
            // A missing class throws, and any exception counts as not loaded.
            classLoader.loadClass(ByPluginUtil.CLASS_NAME_OF_API_IMP);
            isLoaded = true;
            Log.d(getTag(), "class loaded by: " + classLoader);
        } catch (Exception e) {
            Log.d(getTag(), "class not loaded by: " + classLoader);
        }
        return isLoaded;
    }

    private void loadClass() {
        // Copying, hashing and dex optimization run off the main thread, which calls
        // onStartCommand.
        new Thread() {
            @Override
            public void run() {
                ClassLoader dexLoader = initDexLoader();
                // Handed to loadPlugin below; notifyLoaded runs only when the implementation
                // invokes it.
                Callback<Intent> loadedCallback = new Callback<Intent>() {
                    @Override
                    public void onCallback(Intent intent) {
                        notifyLoaded();
                    }
                };
                try {
                    Log.d(getTag(), "about to load");
                    // getInstance is called with no arguments on the class resolved by the dex
                    // loader. loadPlugin then gets the application, the loader and the callback in
                    // that order. Exceptions are only printed, so a failure here means no init
                    // event is ever sent.
                    Object base = ReflexUtil.invokeMethod(dexLoader.loadClass(ByPluginUtil.CLASS_NAME_OF_API_IMP), "getInstance", null);
                    ReflexUtil.Params params = new ReflexUtil.Params(Application.class, app).append(ClassLoader.class, dexLoader).append(Callback.class, loadedCallback);
                    ReflexUtil.invokeMethod(base, "loadPlugin", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /** 初始化插件的 DexClassLoader */
    private DexClassLoader initDexLoader() {
        // The libs folder goes onto java.library.path because the loader below gets no native
        // library path of its own.
        String libsDirPath = ByPluginUtil.getPluginFile(app, true, null, ByPluginUtil.FOLDER_LIBS).getAbsolutePath(); // libs路径
        addNativeLibraryPath(libsDirPath); // 将libs路径加入系统加载libs路径
        // Must run before the loader is built, since it may replace the plugin file and clear
        // stale optimized output.
        File dexPath = getPluginFile();
        // define cache dir
        String optimizedDir = ByPluginUtil.getPluginFile(app, true, null, ByPluginUtil.FOLDER_OPTIMIZED_DEX).getAbsolutePath();
        Log.d(getTag(), "dexPath: " + dexPath + ", optimizedDir: " + optimizedDir);
        // define the dex loader
        DexClassLoader dexLoader = new DexClassLoader(dexPath.getAbsolutePath(), optimizedDir, null, app.getClassLoader());
        // 校验DexClassLoader中VERSION_LIB版本与当前宿主需要的版本是否匹配
        if (!validatePluginVersion(dexLoader)) {
            try {
                KernelUtil.execute("rm " + ByPluginUtil.getPluginFile(this, false, null));
            } catch (Exception e) {
                e.printStackTrace();
            }
            retrieveApkFromAssets(ByPluginUtil.PLUGIN_NAME, dexPath.getAbsolutePath());
            dexLoader = new DexClassLoader(dexPath.getAbsolutePath(), optimizedDir, null, app.getClassLoader());
        }
        return dexLoader;
    }

    private File getPluginFile() {
        File pluginFile = ByPluginUtil.getPluginFile(app, false, ByPluginUtil.PLUGIN_NAME, ByPluginUtil.FOLDER_DEX); // plugin file to load
        boolean hasUpdate = false; // whether the plugin file was replaced
        boolean hasAvailableFile = false; // whether has file ready
        // check whether previous downloaded exists
        SharedPreferences sp = getSharedPreferences(ByPluginUtil.PREFERENCE_NAME, Context.MODE_PRIVATE);
        // The hash is written below after each asset copy, and a file is reused only if it matches
        // this value.
        String md5 = sp.getString(ByPluginUtil.KEY_PLUGIN_MD5, null);
        // With no stored hash or no file, the asset copy further down is used. A matching file is
        // kept as is. Otherwise a downloaded copy with the same hash is moved into place.
        if (null != md5 && pluginFile.exists()) {
            if (MD5.checkMD5(md5, pluginFile)) {
                hasAvailableFile = true;
            } else {
                // check downloaded file exists or not
                File downloadedFile = ByPluginUtil.getPluginFile(app, false, ByPluginUtil.PLUGIN_NAME, ByPluginUtil.FOLDER_DOWNLOADS);
                if (downloadedFile.exists() && MD5.checkMD5(md5, downloadedFile)) {
                    try {
                        // If either command throws, hasAvailableFile stays false and the asset is
                        // copied instead.
                        KernelUtil.execute("mv -f " + downloadedFile + " " + pluginFile);
                        KernelUtil.execute("rm " + downloadedFile);
                        hasUpdate = true;
                        hasAvailableFile = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (!hasAvailableFile) {
            Log.d(tag, "did not find available file");
            // retrieve plugin file from assets
            retrieveApkFromAssets(ByPluginUtil.PLUGIN_NAME, pluginFile.getAbsolutePath());
            // Stores the hash of the new copy so that the next start takes the reuse branch.
            sp.edit().putString(ByPluginUtil.KEY_PLUGIN_MD5, MD5.calculateMD5(pluginFile)).commit();
            hasUpdate = true;
        }

        // Optimized output built from the previous file is deleted whenever the plugin file
        // changes, so the loader regenerates it.
        if (hasUpdate) {
            Log.d(tag, "has update, delete overdue optimized file");
            // delete overdue optimized file
            File overduePath = ByPluginUtil.getPluginFile(this, false, null, ByPluginUtil.FOLDER_OPTIMIZED_DEX);
            try {
                KernelUtil.execute("rm -rf " + overduePath);
            } catch (Exception e) {/* ignore */}
        }
        return pluginFile;
    }

    // 加入libs
    private void addNativeLibraryPath(String libsDirPath) {
        String key = "java.library.path";
        String oldPath = System.getProperty(key);
        String newPath = libsDirPath;
        if (!TextUtils.isEmpty(oldPath)) {
            // For an old value A and libs folder B the result is "A:B", so the libs folder is
            // searched last.
            newPath = oldPath + ":" + newPath;
        }
        Properties properties;
        try {
            // Through reflection, the key is removed from System's unchangeableSystemProperties if
            // present. If that field is missing, the exception is printed and setProperty still
            // runs.
            properties = (Properties)ReflexUtil.getFieldValue(System.class, "unchangeableSystemProperties");
            if (properties.containsKey(key)) {
                properties.remove(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.setProperty(key, newPath);
    }

    // 校验插件版本 true 匹配成功
    private boolean validatePluginVersion(DexClassLoader dexLoader) {
        boolean result = false;
        try {
            // we assume that the version will always be named "VERSION_LIB"
            // and the version will be always of "int" type
            int version = (Integer)ReflexUtil.getFieldValue(dexLoader.loadClass(ByPluginUtil.CLASS_NAME_OF_API_IMP), "VERSION_LIB");
            result = ByConstant.VERSION_LIB == version;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads the whole asset into memory, then writes it out. Returns true only after the write;
     * any failure is printed and gives false.
     */
    private boolean retrieveApkFromAssets(String inputFile, String destFilePath) {
        boolean res = false;
        try {
            InputStream is = app.getAssets().open(inputFile);
            byte[] bytes = IOUtils.writeToBytes(is);
            IOUtils.writeBytesToFile(bytes, destFilePath);
            res = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    private String getTag() {
        return this.getClass().getSimpleName();
    }
}
