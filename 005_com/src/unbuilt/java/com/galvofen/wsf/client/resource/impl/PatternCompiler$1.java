package com.galvofen.wsf.client.resource.impl;

/**
 * Package-private class with no members.
 */
class PatternCompiler$1 {}
