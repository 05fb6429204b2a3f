/*
 * Declares an empty class with no fields, methods or base class.
 */
package com.welrivik.mod.datagen;

public class ModItemModelProvider
{
}
