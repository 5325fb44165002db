package app.ui;

/**
 * Four constants; their ordinals follow the order ALL, T20, ODI, TEST.
 */
public enum MatchFormat {
    ALL,
    T20,
    ODI,
    TEST
}
