// Stand-in for the host's entity Facultative: the facultative agreements.
package entity;

public interface Facultative {
}
