package com.galvofen.wsf.modelstore.changes.causes;

/**
 * Indicates that the model changes failed because they violated some kind
 * of integrity rule in the model.
 * 
 */
public class IntegrityRuleCause
{
    private String _message;
    
    public IntegrityRuleCause(final String message)
    {
        _message = message;
    }
    
    public String getMessage()
    {
        return _message;
    }
    
    /**
     * Only the message is printed, so it alone shows up in report output.
     */
    public String toString()
    {
        return getMessage();
    }
}
