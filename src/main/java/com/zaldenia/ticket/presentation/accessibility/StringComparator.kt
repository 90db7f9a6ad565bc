package com.zaldenia.ticket.presentation.accessibility

// Orders strings by their natural order.
class StringComparator<T> : Comparator<String> {
  /**
   * compareValues puts null before any non-null string; the type parameter T is never used.
   */
  override fun compare(o1: String?, o2: String?) = compareValues(o1, o2)
}
