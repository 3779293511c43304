/*
 * Drives one buffer from capacity 0 through char, string and null appends and a reservation that
 * must not change the text, then a clear followed by reuse.
 */
package org.apache.http.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CharArrayBufferTest {
    @Test
    public void appendsCharsStringsAndNullReservesAndClears() {
        CharArrayBuffer buffer = new CharArrayBuffer(0);
        buffer.append('x');
        buffer.append("yz");
        buffer.append((String) null);
        buffer.ensureCapacity(100);
        assertEquals("xyznull", buffer.toString());
        buffer.clear();
        buffer.append("again");
        assertEquals("again", buffer.toString());
    }
}
