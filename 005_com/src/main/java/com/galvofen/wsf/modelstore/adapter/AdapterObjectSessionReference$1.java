/*
 * Declares an empty package-private class with no fields, methods or behaviour.
 */
package com.galvofen.wsf.modelstore.adapter;

class AdapterObjectSessionReference$1 {

}
