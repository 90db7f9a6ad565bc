package com.zaldenia.ticket.domain.usecase

// Indica si ningún elemento de la lista es nulo o está en blanco
fun List<String?>.allNotBlank(): Boolean = all { !it.isNullOrBlank() }

// Convierte un String a Double, devolviendo el valor por defecto si no es posible
fun String?.toDoubleOrDefault(defaultValue: Double): Double = this?.toDoubleOrNull() ?: defaultValue
