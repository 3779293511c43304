package org.apache.a.e;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class aTest {
    @Test
    public void appendsCharsStringsAndNullReservesAndClears() {
        a buffer = new a(0);
        buffer.a('x');
        buffer.a("yz");
        buffer.a((String) null);
        buffer.a(100);
        assertEquals("xyznull", buffer.toString());
        buffer.a();
        buffer.a("again");
        assertEquals("again", buffer.toString());
    }
}
