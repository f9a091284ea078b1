package app.explore.aroundposts

/** A music list's add-row callback where adding is not offered (the read-only playlist preview, kind 2): does nothing. */
class AddClickListener(@JvmField val kind: Int) : r7.a_2<e7.y_2> {
    override fun invoke(): e7.y_2 = e7.y_2.a
}
