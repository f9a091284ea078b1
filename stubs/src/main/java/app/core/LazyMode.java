// Stands for kotlin.LazyThreadSafetyMode (renamed); the lazy stand-ins map it by name.
package app.core;

public enum LazyMode { NONE }
