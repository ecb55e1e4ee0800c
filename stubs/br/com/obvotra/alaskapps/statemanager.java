// Stand-in for the StateManager library module; the app names it only as a field's type.
package br.com.obvotra.alaskapps;

public class statemanager {
}
