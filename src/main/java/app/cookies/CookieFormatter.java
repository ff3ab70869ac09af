package app.cookies;

import kotlin.jvm.internal.Intrinsics;

import ud.o_2;

public final class CookieFormatter {
    /**
     * Rejects a null cookie, then passes the flag through unchanged to f.
     */
    public static final String cookieText(final o_2 cookie, final boolean forObjectHeader) {
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        return cookie.f(forObjectHeader);
    }
}
