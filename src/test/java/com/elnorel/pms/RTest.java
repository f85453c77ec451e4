/*
 * Reads every nested class of R by reflection and checks that its int ids are prefixed, typed and
 * unique.
 */
package com.elnorel.pms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsArePackagedTypedAndUnique() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> group : R.class.getDeclaredClasses()) {
      Set<Integer> groupTypes = new HashSet<>();
      for (Field field : group.getFields()) {
        int id = field.getInt(null);
        // Unsigned shift isolates the top byte, e.g. 0x7f010002 gives 0x7f.
        assertEquals(field.getName(), 0x7f, id >>> 24);
        groupTypes.add((id >> 16) & 0xff);
        assertTrue(field.getName(), ids.add(id));
      }
      assertEquals(group.getSimpleName(), 1, groupTypes.size());
      // addAll returning false means another class already used this type byte.
      assertTrue(group.getSimpleName(), types.addAll(groupTypes));
    }
    assertEquals(5, types.size());
  }
}
