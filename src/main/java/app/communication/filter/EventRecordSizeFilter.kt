package app.communication.filter

import com.dynatrace.agent.storage.db.f_2

internal class EventRecordSizeFilter(private val dividerSize: Int) {

    /**
     * Takes the longest prefix that fits, stopping at the first record that overflows even if
     * later ones would fit.
     */
    fun takeWithinSize(metadata: List<f_2>, maxSize: Long, initSize: Int): List<f_2> {
        if (metadata.isEmpty()) {
            return metadata
        }

        var size = initSize
        val acc = mutableListOf<f_2>()
        for (data in metadata) {
            // Each record costs its g() plus one separator; the size - 1 check drops the last
            // separator. E.g. initSize 2, maxSize 10, g() 4 and 4: 6 fits, 11 stops.
            size += data.g() + 1
            if (size - 1 > maxSize) {
                break
            }
            acc.add(data)
        }
        return acc
    }

    /**
     * This method partitions the list into two parts:
     * 1. A list that can be sent to the backend.
     * 2. A list of metadata that is too large to be sent.
     */
    fun partitionBySize(
        metadata: List<f_2>,
        maxSize: Long
    ): Pair<List<f_2>, List<f_2>> {

        if (metadata.isEmpty()) {
            return Pair(emptyList(), emptyList())
        }

        val mutableMetadata = metadata.toMutableList()
        val invalidList = mutableListOf<f_2>()

        var takeList: List<f_2>
        // Drops leading records that alone exceed the limit until a prefix fits or nothing is
        // left; records after that prefix are in neither list.
        do {
            takeList = takeWithinSize(mutableMetadata, maxSize, dividerSize)

            /**
             * The first record alone exceeds the limit, so it is moved to the invalid list.
             */
            if (takeList.isEmpty()) {
                val invalidRecord = mutableMetadata.first()
                invalidList.add(invalidRecord)
                mutableMetadata.remove(invalidRecord)
            }
        } while (takeList.isEmpty() && mutableMetadata.isNotEmpty())

        return Pair(takeList, invalidList)
    }
}
