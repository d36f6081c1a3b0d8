/*
 * Ten named int constants for icons. As static final primitives initialised with literals, they
 * are compile-time constants inlined into the code that reads them, so changing one requires
 * recompiling that code.
 */
package com.jalvevan;

public final class DrawableIds {
    public static final int iconAlert = 2130837512;
    public static final int iconBell = 2130837504;
    public static final int iconFilter = 2130837507;
    public static final int iconHome = 2130837511;
    public static final int iconImage = 2130837509;
    public static final int iconJoin = 2130837510;
    public static final int iconJournal = 2130837508;
    public static final int iconKey = 2130837506;
    public static final int iconLink = 2130837513;
    public static final int iconLock = 2130837505;
}
