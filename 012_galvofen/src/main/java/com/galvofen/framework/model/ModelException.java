package com.galvofen.framework.model;

import com.galvofen.framework.i18n.Messages;

/**
 * Base of the unchecked exceptions raised by the model layer.
 * <p>
 * {@link #message(String, Object[])} builds one from a key of the framework message bundle
 * ({@link Messages}), formatted with the given arguments.
 */
public class ModelException extends RuntimeException {

	public ModelException(String msg) {
		super(msg);
	}

	public ModelException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public ModelException(Throwable cause) {
		super(cause);
	}

	/**
	 * @return an exception whose message is the bundle text for the key, formatted with args.
	 */
	public static ModelException message(String key, Object... args) {
		return new ModelException(Messages.getString(key, args));
	}

	/**
	 * @return an exception whose message is the bundle text for the key, formatted with args,
	 *         caused by the given throwable.
	 */
	public static ModelException message(String key, Throwable cause, Object... args) {
		return new ModelException(Messages.getString(key, args), cause);
	}
}
