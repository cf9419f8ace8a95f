/*
 * Declares no constants; implementing it adds nothing to a type.
 */
package com.galvofen.fabric.engine.gateway;

public interface SessionConstants {
}
