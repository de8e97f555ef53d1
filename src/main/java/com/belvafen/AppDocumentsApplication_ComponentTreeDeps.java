/*
 * An empty, package-private class with no fields or methods.
 */
package com.belvafen;

class AppDocumentsApplication_ComponentTreeDeps {
}
