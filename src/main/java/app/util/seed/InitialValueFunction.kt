package app.util.seed

/** The seed of a GeneratorSequence: it has none, so the sequence is empty. */
object InitialValueFunction {
    @JvmField
    val INSTANCE: () -> Any? = { null }
}
