// Stand-in for the host language runtime: a type backed by a Java class.
package gw.internal.gosu.parser;

import gw.lang.reflect.IType;

public interface JavaType_Proxy extends IType {
}
