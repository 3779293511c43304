/*
 * Collects chars and strings in a growable array and returns them as one String. Both appends
 * write at index len and call expand only when the new length passes the capacity; expand copies
 * just the used chars. clear resets len without shrinking or wiping the array, so later appends
 * overwrite the old chars. toString reads only the first len chars.
 */
package org.apache.http.util;

import java.io.Serializable;

/**
 * Growable char buffer; len counts the used chars and never exceeds buffer.length.
 */
public final class CharArrayBuffer
implements Serializable {
    private char[] buffer;
    private int len;

    public CharArrayBuffer(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("Buffer capacity may not be negative");
        }
        // len starts at 0, and capacity 0 is allowed; the first append then grows the array to
        // exactly what it needs.
        this.buffer = new char[capacity];
    }

    /**
     * Grows to the larger of double the capacity and newlen, copying only the used chars. For
     * example, length 4 needing 7 gives 8. From capacity 0, doubling gives 0, so newlen wins.
     */
    private void expand(int newlen) {
        char[] oldbuf = this.buffer;
        char[] newbuf = new char[Math.max(oldbuf.length << 1, newlen)];
        System.arraycopy(oldbuf, 0, newbuf, 0, this.len);
        this.buffer = newbuf;
    }

    public void clear() {
        this.len = 0;
    }

    public void append(char ch) {
        int newlen = this.len + 1;
        if (newlen > this.buffer.length) {
            this.expand(newlen);
        }
        // The char is written at the old len and len moves only afterwards, so a failed expand
        // leaves len unchanged.
        this.buffer[this.len] = ch;
        this.len = newlen;
    }

    /**
     * Reserves room for remaining more chars without changing len; zero or negative does nothing.
     */
    public void ensureCapacity(int remaining) {
        if (remaining <= 0) {
            return;
        }
        // Free room is capacity minus len: with capacity 8, len 7 and remaining 3, the array grows
        // to max(16, 10) = 16.
        if (remaining > this.buffer.length - this.len) {
            this.expand(this.len + remaining);
        }
    }

    /**
     * A null string is appended as the four chars "null".
     */
    public void append(String str) {
        if (str == null) {
            str = "null";
        }
        int strlen = str.length();
        int newlen = this.len + strlen;
        if (newlen > this.buffer.length) {
            this.expand(newlen);
        }
        // getChars copies strlen chars starting at index len, so the array must already hold
        // newlen chars.
        str.getChars(0, strlen, this.buffer, this.len);
        this.len = newlen;
    }

    public String toString() {
        return new String(this.buffer, 0, this.len);
    }
}
