// Stand-in for the host: the type of an entity.
package gw.entity;

import gw.lang.reflect.IType;

public interface IEntityType extends IType {
}
