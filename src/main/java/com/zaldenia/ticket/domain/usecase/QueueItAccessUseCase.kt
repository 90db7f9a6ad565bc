package com.zaldenia.ticket.domain.usecase

import app.booking.model.ConfigKey
import app.contracts.ConfirmationChecker
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import java.util.Calendar

/**
 * Use case que controla el acceso a la sala de espera virtual (Waiting Room) implementada con QueueIt.
 *
 * Si aún no ha pasado el tiempo de espera desde el último acceso validado, permite el acceso.
 * En otro caso, valida el acceso con QueueIt a partir de los datos de identificación
 * (customerId, eventId, secretKey) y, si es correcto, guarda el momento actual como nuevo último acceso.
 *
 * @param queueItManager Gestor que valida el acceso con QueueIt
 * @param localRepository Repositorio local de configuración que contiene datos como el customerId
 *
 * @return `true` si el usuario puede continuar, `false` si debe esperar
 */
abstract class QueueItAccessUseCase(
    private val queueItManager: ConfirmationChecker,
    private val localRepository: UserTravelRepository
) : UseCase<Unit, Boolean>() {

    override suspend fun useCaseFunction(input: Unit): Boolean {
        val now = Calendar.getInstance().timeInMillis
        val startTime = getQueueStartTime()
        // Wait minutes may be fractional: 1.5 minutes becomes 1.5 * 60000 = 90000 ms added to the
        // last validated access time.
        val waitMinutesCurrent = getWaitMinutes()

        // Si aún no ha pasado el tiempo de espera, permite el acceso
        val shouldWait = now > (startTime + (waitMinutesCurrent * 60000L))
        // Access is granted without a remote check while the current time is still within the
        // window started by the last saved access time.
        if (!shouldWait) return true

        // Obtiene los datos de identificación para QueueIt
        val customerId = getCustomerId()
        val eventId = getEventId()
        val secretKey = getSecretKey()

        // Si faltan datos clave para la validación remota, permite el acceso por defecto
        val missingData = !listOf(customerId, eventId, secretKey).allNotBlank()
        // Blank or null identification data skips the remote check and allows access, which is
        // also what makes the non-null assertions below hold.
        if (missingData) return true

        // Verifica la confirmación remota mediante QueueIt
        val isAllowed = queueItManager.checkConfirmation(customerId!!, eventId!!, secretKey!!) == true

        // Si fue validado, guarda el timestamp actual como nuevo startTime
        if (isAllowed) saveAccessTime(Calendar.getInstance().timeInMillis)

        // A rejected check leaves the saved access time untouched, so the next call contacts
        // QueueIt again.
        return isAllowed
    }

    /**
     * Obtiene el customerId usado en la integración con QueueIt desde el repositorio.
     */
    private suspend fun getCustomerId(): String? {
        // The customer id is the only identifier read here from the local repository, using the
        // QUEUE_IT_CUSTOMER_ID config key.
        return localRepository.getTravelToken(ConfigKey.QUEUE_IT_CUSTOMER_ID.key)
    }

    /**
     * Subclasses supply the start time and must store the value passed to saveAccessTime in the
     * same unit, epoch milliseconds.
     */
    abstract suspend fun getQueueStartTime(): Long
    abstract suspend fun saveAccessTime(timestamp: Long)
    abstract suspend fun getEventId(): String?
    abstract suspend fun getSecretKey(): String?
    abstract suspend fun getWaitMinutes(): Double

    companion object {
        /**
         * A zero wait means every call after the saved start time goes to the remote check.
         */
        const val DEFAULT_WAIT_MINUTES = 0.0
    }
}
