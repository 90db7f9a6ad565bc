/*
 * The longer ...Mode forms just call the shorter ones, so both spellings always agree.
 */
package app.ticket.model

/**
 * The screen modes as the cancel, change and assistance screens ask for them: DELETE is a
 * cancellation, CHANGE a change, ADD_ASSISTANCE adding assistance after the sale.
 */
fun ExtrasMode.isCancel() = this == ExtrasMode.DELETE

fun ExtrasMode.isChange() = this == ExtrasMode.CHANGE

fun ExtrasMode.isAssistance() = this == ExtrasMode.ADD_ASSISTANCE

/**
 * These functions sit beside the isCancel property of ExtrasMode; writing the parentheses selects
 * this function.
 */
fun ExtrasMode.isCancelMode() = isCancel()

fun ExtrasMode.isChangeMode() = isChange()

fun ExtrasMode.isAssistanceMode() = isAssistance()
