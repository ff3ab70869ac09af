package app.cookies;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cookie;

public final class CookieFormatter {
    /**
     * Rejects a null cookie, then passes the flag through unchanged to toString$okhttp.
     */
    public static final String cookieText(final Cookie cookie, final boolean forObjectHeader) {
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        return cookie.toString$okhttp(forObjectHeader);
    }
}
