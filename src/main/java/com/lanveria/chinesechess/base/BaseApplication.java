package com.lanveria.chinesechess.base;

import android.app.Application;

/**
 * The application of every build; a build's plug-ins extend it.
 */
public class BaseApplication extends Application {
}
