package com.lanveria.chinesechess.platform91;

import com.lanveria.chinesechess.base.GameBase;

/**
 * This build's game activity, named by BuildConfig.gameAct.
 */
public class Game extends GameBase {
}
