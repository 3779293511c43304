package org.apache.a.e;

import java.io.Serializable;

/**
 * Growable char buffer; b counts the used chars and never exceeds a.length.
 */
public final class a
implements Serializable {
    private char[] a;
    private int b;

    public a(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("Buffer capacity may not be negative");
        }
        this.a = new char[capacity];
    }

    /**
     * Grows to the larger of double the capacity and newlen, copying only the used chars. For
     * example, length 4 needing 7 gives 8. From capacity 0, doubling gives 0, so newlen wins.
     */
    private void b(int newlen) {
        char[] oldbuf = this.a;
        char[] newbuf = new char[Math.max(oldbuf.length << 1, newlen)];
        System.arraycopy(oldbuf, 0, newbuf, 0, this.b);
        this.a = newbuf;
    }

    public void a() {
        this.b = 0;
    }

    public void a(char ch) {
        int newlen = this.b + 1;
        if (newlen > this.a.length) {
            this.b(newlen);
        }
        this.a[this.b] = ch;
        this.b = newlen;
    }

    /**
     * Reserves room for remaining more chars without changing b; zero or negative does nothing.
     */
    public void a(int remaining) {
        if (remaining <= 0) {
            return;
        }
        if (remaining > this.a.length - this.b) {
            this.b(this.b + remaining);
        }
    }

    /**
     * A null string is appended as the four chars "null".
     */
    public void a(String str) {
        if (str == null) {
            str = "null";
        }
        int strlen = str.length();
        int newlen = this.b + strlen;
        if (newlen > this.a.length) {
            this.b(newlen);
        }
        str.getChars(0, strlen, this.a, this.b);
        this.b = newlen;
    }

    public String toString() {
        return new String(this.a, 0, this.b);
    }
}
