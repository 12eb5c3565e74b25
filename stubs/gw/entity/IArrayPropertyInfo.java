// Stand-in for the host: a property of an entity type.
package gw.entity;

import gw.lang.reflect.IPropertyInfo;

public interface IArrayPropertyInfo extends IPropertyInfo {
}
