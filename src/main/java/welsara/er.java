/*
 * Declares a boolean test on a request, context and key. Loading the interface runs two helpers
 * that loop until a class-name check passes, so renaming it stalls initialisation.
 */
package welsara;

interface er {

    Marker marker = createMarker();
    boolean ready = checkSimpleName();

    static Marker createMarker() {
        // 0x1000: synthetic, 1: public
        while (!er.class.getName().endsWith("er") && (er.class.getModifiers() & 0x1000) != 0
                && (er.class.getModifiers() & 1) == 0) {}
        return Marker.INSTANCE;
    }

    static boolean checkSimpleName() {
        Object anyOb = null;
        while (er.class.getSimpleName().length() + 460 != 462) {}
        return true;
    }

    boolean matches(Request request, Context context, String key2);

}
