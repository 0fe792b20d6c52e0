/*
 * Keeps cookies in an in-memory java.net store and mirrors each one to SharedPreferences named
 * cookies, so they survive restarts. The constructor reloads every saved entry. add, remove and
 * removeAll update both places, while every read comes from memory only. Each saved value holds
 * three newline-separated fields: the URI, the absolute expiry in epoch seconds (-1 for a session
 * cookie), and a Set-Cookie style string.
 */
package com.sohu.kuaizhan.wrapper.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

public class PersistentCookieStore implements CookieStore {

    private final CookieStore mStore = new CookieManager().getCookieStore();
    private final SharedPreferences mPrefs;

    public PersistentCookieStore(Context context) {
        mPrefs = context.getSharedPreferences("cookies", Context.MODE_PRIVATE);
        for (Object stored : mPrefs.getAll().values()) {
            String[] fields = ((String) stored).split("\n");
            long expiry = Long.parseLong(fields[1]);
            HttpCookie cookie = HttpCookie.parse(fields[2]).get(0);
            // Converts the absolute expiry back into the seconds left. For example, saved 1000
            // with now at 900 gives max age 100, a past expiry gives 0, and -1 stays a session
            // cookie.
            cookie.setMaxAge(expiry < 0 ? -1 : Math.max(0, expiry - System.currentTimeMillis() / 1000));
            mStore.add(URI.create(fields[0]), cookie);
        }
    }

    @Override
    public void add(URI uri, HttpCookie cookie) {
        mStore.add(uri, cookie);
        // Max age is saved as an absolute time so that a reload can subtract the current time. For
        // example, max age 60 added at second 1000 is saved as 1060.
        mPrefs.edit().putString(key(cookie), uri + "\n" + (cookie.getMaxAge() < 0 ? -1
                : System.currentTimeMillis() / 1000 + cookie.getMaxAge()) + "\n" + cookie.getName() + "="
                + cookie.getValue() + ";domain=" + cookie.getDomain() + ";path=" + cookie.getPath()
                + (cookie.getSecure() ? ";secure" : "")).apply();
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        return mStore.get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        return mStore.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return mStore.getURIs();
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        mPrefs.edit().remove(key(cookie)).apply();
        return mStore.remove(uri, cookie);
    }

    @Override
    public boolean removeAll() {
        mPrefs.edit().clear().apply();
        return mStore.removeAll();
    }

    private static String key(HttpCookie cookie) {
        // Domain, path and name identify an entry, so adding the same cookie again overwrites its
        // saved value rather than adding a duplicate.
        return cookie.getDomain() + ";" + cookie.getPath() + ";" + cookie.getName();
    }
}
