package unnamed

/**
 * The items of a picker wheel, taken from a list.
 */
class WheelAdapter<T>(private val items: List<T>) : com.contrarywind.adapter.WheelAdapter<T> {
    override fun getItemsCount(): Int = items.size

    override fun getItem(index: Int): T = items[index]

    override fun indexOf(o: T): Int = items.indexOf(o)
}
