/*
 * Holds fixed text labels as public static final String constants: screen names, three category
 * names (click actions, game play, timings), and names for single actions and a playing-time
 * measure. Callers refer to these constants so the same label text is used everywhere.
 */
package net.brironor.eugine.flipflop.analytics;

public final class EventsTypes {
    public static final String MAIN_SCREEN = "Main menu screen";

    public static final String LEVEL_SCREEN = "Level screen";
    public static final String GAME_BOARD_SCREEN = "Game board screen";

    public static final String CLICK_ACTIONS = "Click Actions";
    public static final String GAME_PLAY = "Game Play";
    public static final String TIMINGS = "Timings";

    public static final String KIDOZ_MENU_BTN = "Kidoz Menu btn click";
    public static final String KIDOZ_PANEL_OPEN = "Kidoz game panel open";

    public static final String RESUME = "Resume game";
    public static final String REPLAY = "Replay game";
    public static final String NEXT_LEVEL = "Next level";
    public static final String LEVEL_START = "Level start";
    public static final String EXIT = "Exit game";

    public static final String PLAYING_TIME = "Playing time";

}
