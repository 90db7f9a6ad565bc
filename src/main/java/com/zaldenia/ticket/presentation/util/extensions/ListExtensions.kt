package com.zaldenia.ticket.presentation.util.extensions

import app.booking.model.Extra
import app.booking.model.Link
import app.booking.model.TrainRoute
import app.booking.model.TrainServices
import app.text2.next
import app.text2.previous
import app.ticket.model.TabSelection

/**
 * Agrega un elemento solo si se cumple la condición proporcionada.
 *
 * Esta función añade el [element] a la lista solo si la [condition] devuelve `true`.
 * Si la condición es `false`, el elemento no se agrega.
 *
 * @param T El tipo de los elementos de la lista.
 * @param condition Lambda que define la condición para agregar el elemento. Debe retornar `true` o `false`.
 * @param element Elemento que se agrega a la lista si se cumple la condición.
 *
 * @receiver La lista mutable a la que se desea agregar el elemento condicionalmente.
 */
public fun <T : Any> MutableList<T>.addIfCondition(condition: () -> Boolean, element: T) {
    if (condition()) add(element)
}

/**
 * Cuenta la cantidad de elementos en la lista que tienen `stationChange` en `true`.
 *
 * Itera a través de la lista de [TrainRoute] y suma uno por cada elemento que tenga la propiedad
 * `stationChange` establecida en `true`.
 *
 * @return La cantidad de elementos con `stationChange` igual a `true`.
 *
 * @receiver Lista de objetos [TrainRoute] sobre la que se realiza el conteo.
 */
public fun List<TrainRoute>.countIncludedLegs() = fold(0) { acc, item ->
    if (item.hasStationChange) acc + 1 else acc
}

/**
 * Cuenta la cantidad de elementos en la lista que tienen `trainChange` en `true`.
 *
 * Itera a través de la lista de [TrainRoute] y suma uno por cada elemento que tenga la propiedad
 * `trainChange` establecida en `true`.
 *
 * @return La cantidad de elementos con `trainChange` igual a `true`.
 *
 * @receiver Lista de objetos [TrainRoute] sobre la que se realiza el conteo.
 */
public fun List<TrainRoute>.countExcludedLegs() = fold(0) { acc, item ->
    if (item.hasTrainChange) acc + 1 else acc
}

/**
 * Agrupa los segmentos de la lista de [TrainServices] basado en el código de la clave [trainCode]
 * y devuelve un mapa donde las claves son los códigos únicos y los valores son listas con los servicios correspondientes.
 *
 * @receiver Lista de objetos [TrainServices] a agrupar.
 * @return Un mapa donde las claves son `trainCode` y los valores son listas de servicios agrupados por cada clave.
 */
public fun List<TrainServices>.groupSegmentsByKey(): Map<String, List<String>> {
    // The mutable lists are returned typed as read-only List, and callers get the same instances.
    val listServices = mutableMapOf<String, MutableList<String>>()

    this.forEach { trainServices ->
        val groupedServices = listServices.getOrDefault(trainServices.trainCode.orEmpty(), mutableListOf())

        // A null services still registers the trainCode key (a null code as ""), with an empty
        // list if it had not been seen before.
        trainServices.services?.forEach { service ->
            groupedServices.addIfCondition({ service !in groupedServices }, service)
        }

        // Writing the list back matters only the first time a key is seen, since getOrDefault's
        // fresh list is not stored. Later passes reuse the stored list and keep its first-seen
        // order.
        listServices[trainServices.trainCode.orEmpty()] = groupedServices
    }

    return listServices
}

/**
 * Indica si la lista tiene más de un elemento.
 */
public fun <T> List<T>.hasMultipleElements(): Boolean = size > 1

/**
 * Cuenta la cantidad de veces que el valor [Boolean.TRUE] aparece en una lista de Booleanos.
 *
 * Filtra la lista para obtener solo los elementos iguales a [Boolean.TRUE] y verifica si hay más de uno.
 *
 * @return `true` si hay más de un [Boolean.TRUE] en la lista; de lo contrario, `false`.
 *
 * @receiver Lista de valores [Boolean] sobre la que se realiza la verificación.
 */
public fun List<Boolean>.hasMultipleTrue() = filter { it }.size > 1

/**
 * Devuelve el siguiente elemento en la lista después del [element] actual.
 *
 * Busca el índice del [element] proporcionado y retorna el siguiente elemento,
 * si existe. Si el [element] es el último o no se encuentra en la lista, devuelve `null`.
 *
 * @param T el tipo de elementos en la lista.
 * @param element Elemento cuya posición se busca en la lista.
 * @return El siguiente elemento en la lista o `null` si el [element] no se encuentra o es el último.
 *
 * @receiver Lista de objetos de tipo [T] sobre la que se realiza la búsqueda.
 */
public fun <T : Any> List<T>.getNextElement(element: T): T? =
    indexOf(element).takeIf { it >= 0 }?.let { getOrNull(it.next()) }

/**
 * Devuelve `null` si la lista está vacía; en otro caso, devuelve la propia lista.
 *
 * @receiver Lista de objetos de tipo [T].
 */
public fun <T> List<T>.nullIfEmpty(): List<T>? = takeIf { it.isNotEmpty() }

/**
 * Devuelve el último índice válido de la lista de [Link].
 *
 * Calcula el índice del último elemento en la lista restando 1 al tamaño.
 *
 * @return Un [Int] representando el índice del último elemento en la lista. Si la lista está vacía,
 * devuelve `-1`.
 */
public fun List<Link>.getLastIndex(): Int = size - 1

/**
 * Devuelve el elemento anterior en la lista después del [element] proporcionado.
 *
 * Si el [element] no se encuentra en la lista o es el primer elemento,
 * la función devuelve `null`. Si el [element] está en la lista, se devuelve
 * el elemento que precede al especificado.
 *
 * Ejemplo de uso:
 * ```
 * val elements = listOf("A", "B", "C", "D")
 * val previous = elements.getPreviousElement("C") // Devuelve "B"
 * val noPrevious = elements.getPreviousElement("A") // Devuelve null, ya que es el primer elemento
 * ```
 *
 * @param element El elemento cuya posición se quiere usar como referencia.
 * @return El elemento anterior al especificado, o `null` si el elemento no se encuentra en la lista
 * o es el primero en la lista.
 *
 * @receiver Lista de objetos [T] a la que se aplicará la operación.
 */
public fun <T : Any> List<T>.getPreviousElement(element: T): T? = getOrNull(previous(indexOf(element)))

/**
 * Elimina y devuelve el elemento en el índice especificado de una lista mutable, o `null`
 * si el índice está fuera de los límites de la lista.
 *
 * Esta función evita lanzar una excepción al proporcionar un índice inválido,
 * devolviendo `null` en su lugar.
 *
 * @param index El índice del elemento que se desea eliminar y devolver.
 * @return El elemento eliminado si el índice es válido, o `null` si el índice está fuera de rango.
 *
 * @receiver [MutableList] de elementos de tipo [T].
 *
 * Ejemplo de uso:
 * ```
 * val list = mutableListOf("A", "B", "C")
 * val removed = list.removeAtOrNull(1) // Devuelve "B" y lo elimina de la lista
 * val notRemoved = list.removeAtOrNull(5) // Devuelve `null` porque el índice está fuera de rango
 * ```
 */
public fun <T> MutableList<T>.removeAtOrNull(index: Int): T? =
    if (index in indices) removeAt(index) else null

/**
 * Excluye de la lista actual todos los objetos de tipo [Extra] que tengan un código
 * presente en la lista de códigos de productos proporcionada [productsCode].
 *
 * @param productsCode Lista de códigos de productos que se deben excluir de la lista de extras.
 * @return Nueva lista de [Extra] que no contiene los elementos cuyos códigos están en la lista proporcionada.
 *
 * @receiver Lista de objetos de tipo [Extra].
 */
public fun List<Extra>.excludeProductCodes(productsCode: List<String>): List<Extra> =
    // Filtra los objetos de la lista excluyendo aquellos cuyo código se encuentra en productsCode.
    this.mapNotNull { item -> item.takeIf { it.code !in productsCode } }

/**
 * Reemplaza todos los elementos de la lista actual que cumplen con la condición [conditionToReplace]
 * por el nuevo [element]. Los elementos que no cumplen con la condición se mantienen sin cambios.
 * Si después el [element] no está en la lista, se agrega al final.
 *
 * @param conditionToReplace Una función lambda que define la condición que debe cumplir un elemento
 *                           de la lista para ser reemplazado. Debe devolver `true` para los elementos
 *                           que serán reemplazados.
 * @param element El nuevo elemento que reemplazará a los elementos que cumplan con la condición.
 *
 * @receiver Una lista de objetos de tipo [T].
 */
public fun <T : Any> MutableList<T>.replaceWhere(conditionToReplace: (T) -> Boolean, element: T) {
    // Each matching element is replaced in place and the list size never changes during the loop,
    // so set() by index is valid here.
    forEachIndexed { index, it ->
        set(index, if (conditionToReplace(it)) element else it)
    }
    // The element is appended only when no existing item matched. On a list [a, b] where nothing
    // matches, the result is [a, b, element]. An element that was already present is not added
    // again.
    addIfCondition({ element !in this }, element)
}

/**
 * Agrega un elemento a la lista mutable [MutableList]. Si la lista es `null`, crea una nueva lista
 * mutable vacía y luego agrega el elemento proporcionado a esa lista.
 *
 * Esta función es útil para situaciones donde se quiere asegurar que un elemento siempre se pueda
 * añadir a una lista, independientemente de si la lista es nula o no.
 *
 * @param element El elemento que se desea añadir a la lista.
 * @return Un [MutableList] que contiene el elemento proporcionado, ya sea en una lista existente
 *         o en una nueva lista creada si la original era nula.
 *
 * Ejemplo de uso:
 * ```
 * val list: MutableList<String>? = null
 * val updatedList = list.appendOrCreate("Nuevo elemento")
 * // updatedList ahora es una lista con "Nuevo elemento"
 * ```
 */
public fun <T : Any> MutableList<T>?.appendOrCreate(element: T): MutableList<T> {
    // A non-null receiver is changed in place and returned. The caller's own reference therefore
    // sees the new element.
    return if (this == null) {
        mutableListOf(element)
    } else {
        this.add(element)
        this
    }
}

/**
 * Agrupa los extras por categoría basado en los prefijos de los códigos y
 * devuelve la lista de pestañas con el número de extras por categoría.
 *
 * Excluye los extras cuyo código sea "998".
 * Agrupa los extras por la categoría definida en el mapa de prefijos.
 *
 * @param prefixes Mapa donde la clave es el prefijo del código del extra y el valor es el nombre de la categoría.
 * @return Lista de TabSelection que contiene las categorías y la cantidad de extras en cada una.
 */
public fun List<Extra>.groupCountsByCategory(
    prefixes: Map<String, String>? = null
): List<TabSelection> {
    // Code "998" is always dropped before grouping, whether or not prefixes is given.
    val filteredList = this.filter { extra -> extra.code != "998" }

    // Mapa para agrupar extras por categoría y prefijo de código
    val groupedExtras = filteredList.groupBy { extra ->
        // Encuentra el prefijo del código en el mapa de prefijos
        val prefix = prefixes?.keys?.find { extra.code.contains(it) }
        // Si se encuentra un prefijo, obtiene la categoría, de lo contrario usa el nombre
        prefixes?.getOrDefault(prefix, extra.name) ?: extra.name
    }

    // Mapeo final a TabSelection con la cuenta de elementos por categoría
    return groupedExtras.mapValues { (_, extras) -> extras.size }
        .map { (name, count) -> TabSelection(name = name, tabIndex = count) }
}
