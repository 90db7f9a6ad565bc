/*
 * execute is the only public entry and adds nothing: it returns useCaseFunction's result and lets
 * its exceptions through.
 */
package es.galvadex.easymvvm.core.usecase

/**
 * Base of every use case: subclasses write [useCaseFunction], callers run it through [execute].
 */
abstract class UseCase<I, O> {

    protected abstract suspend fun useCaseFunction(input: I): O

    suspend fun execute(input: I): O = useCaseFunction(input)
}
