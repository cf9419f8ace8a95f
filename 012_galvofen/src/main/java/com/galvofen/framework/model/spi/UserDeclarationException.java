package com.galvofen.framework.model.spi;

import com.galvofen.framework.i18n.Messages;
import com.galvofen.framework.model.ModelException;

/**
 * Indicates that a user supplied declaration (an annotated interface, an ontology) is wrong or
 * incomplete.
 */
public class UserDeclarationException extends ModelException {

	public UserDeclarationException(String msg) {
		super(msg);
	}

	/**
	 * @return an exception whose message is the bundle text for the key, formatted with args.
	 */
	public static UserDeclarationException message(String key, Object... args) {
		return new UserDeclarationException(Messages.getString(key, args));
	}
}
