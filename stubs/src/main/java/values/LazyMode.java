// Stands for kotlin.LazyThreadSafetyMode (renamed); the lazy stand-ins map it by name.
package values;

public enum LazyMode { NONE }
