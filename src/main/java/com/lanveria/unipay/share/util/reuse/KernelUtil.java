/*
 * Runs shell commands through Runtime.exec and looks up app processes through ActivityManager's
 * running-process list. Both exec methods block until the command ends and destroy the Process in
 * finally. The process lookups match either by pid or by exact name.
 */
package com.lanveria.unipay.share.util.reuse;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

public class KernelUtil {

    static final String tag = KernelUtil.class.getSimpleName();

    /**
     * 执行命令
     */
    public static void execute(String cmd) throws Exception {
        // If exec throws, process stays null; the NullPointerException from destroy is swallowed,
        // so the exec failure is the one the caller sees.
        Process process = null;
        try {
            Runtime runtime = Runtime.getRuntime();
            process = runtime.exec(cmd);
            Log.d(tag, cmd);

            // This blocks the caller until the command exits; the exit code is not looked at.
            process.waitFor();

        } finally {

            try {
                process.destroy();
            } catch (Exception ex) {

            }
        }
    }

    /**
     * 执行命令并返回运行结果
     */
    public static String executeWithResult(String cmd) throws Exception {
        Process process = null;
        String result = null;
        try {
            Runtime runtime = Runtime.getRuntime();
            process = runtime.exec(cmd);
            Log.d(tag, cmd);

            // Read before waiting: a command that writes more than the pipe holds waits for it.
            result = IOUtils.writeToString(process.getInputStream()); // 读取命令结果
            process.waitFor();
            Log.d(tag, cmd + " out put: " + result);

            // Standard output wins; error output is read only when standard output was empty.
            if (!TextUtils.isEmpty(result)) {
                return result;
            }

            result = IOUtils.writeToString(process.getErrorStream()); // 读取错误输出

            return result;

        } finally {

            try {
                process.destroy();
            } catch (Exception ex) {

            }
        }
    }

    /**
     * @return 当前进程的名称
     */
    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // The whole list is scanned, and the last pid match is kept.
        for (ActivityManager.RunningAppProcessInfo procInfo : processes) {
            if (procInfo != null && pid == procInfo.pid) {
                processName = procInfo.processName;
            }
        }
        if (processName == null) {
            // When no entry matches, the package name is used, which is the default process's
            // name.
            processName = context.getPackageName();
        }
        return processName;
    }

    /**
     * @return 查询某个进程信息
     */
    public static ActivityManager.RunningAppProcessInfo getProcessInfoByName(Context context, String processFullName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo procInfo : processes) {
            if (procInfo == null) {
                continue;
            }
            Logger.d(procInfo.processName);
            // The match is exact and case-sensitive on the full name, e.g. "com.app:pay", not just
            // ":pay"; the first match is returned, and null when none matches.
            if (processFullName.equals(procInfo.processName)) {
                return procInfo;
            }
        }
        return null;
    }

    /**
     * @return 查询某个进程是否正在运行
     */
    public static boolean isProcessRunning(Context context, String processFullName) {
        // This is true only for processes the ActivityManager list reports at the moment of the
        // call.
        return getProcessInfoByName(context, processFullName) != null;
    }
}
