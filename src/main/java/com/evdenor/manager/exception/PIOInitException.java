/*
 * Checked exception carrying a message and, optionally, the underlying cause that triggered it.
 */
package com.evdenor.manager.exception;

public class PIOInitException extends Exception
{
    public PIOInitException(String message)
    {
        super(message);
    }

    public PIOInitException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
