/*
 * Checks by reflection that each nested class of R holds distinct public int values sharing one
 * top-16-bit prefix, unique across classes.
 */
package com.ralnerex.science9700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHasItsOwnPrefixAndUniqueIds() throws Exception {
        Set<Integer> prefixes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Set<Integer> typePrefixes = new HashSet<>();
            for (Field field : type.getFields()) {
                // A null target works only for static fields.
                int id = field.getInt(null);
                assertTrue(type.getSimpleName() + "." + field.getName() + " repeats", ids.add(id));
                typePrefixes.add(id >>> 16);
            }
            // A class without public fields also fails here, since its prefix set is empty.
            assertEquals(type.getSimpleName() + " mixes prefixes", 1, typePrefixes.size());
            // addAll returns true only when this class's prefix is new.
            assertTrue(type.getSimpleName() + " shares a prefix", prefixes.addAll(typePrefixes));
        }
    }
}
