/*
 * Checks by reflection that every field of R's nested classes holds an id whose top byte is 0x7f,
 * whose second byte is shared within its class, and which is unique across all classes.
 */
package com.sellerex.books23967;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

  @Test
  public void idsFollowPackageTypeEntryRule() throws Exception {
    Set<Integer> seen = new HashSet<>();
    Class<?>[] types = R.class.getDeclaredClasses();
    assertEquals(8, types.length);
    for (Class<?> type : types) {
      int typeByte = -1;
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        // Extracts the second byte, so 0x7f0b001c gives 0x0b.
        int idType = id >> 16 & 0xff;
        if (typeByte < 0) {
          typeByte = idType;
        }
        assertEquals(name, typeByte, idType);
        assertTrue(name, seen.add(id));
      }
      // A class with no fields keeps typeByte at -1 and fails here.
      assertTrue(type.getSimpleName(), typeByte >= 0);
    }
    assertEquals(0x7f0b001c, R.layout.activity_main);
  }
}
