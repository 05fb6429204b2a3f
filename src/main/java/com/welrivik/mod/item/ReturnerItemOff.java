/*
 * Plain Item subclass that only forwards its properties to Item.
 */
package com.welrivik.mod.item;

import net.minecraft.world.item.Item;

public class ReturnerItemOff extends Item {
    public ReturnerItemOff(Properties properties) {
        super(properties);
    }
}
