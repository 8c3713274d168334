package com.minelix.structural;

/**
 * The APP_SYNCHPLAN row: which types synchronisation walks and through which relations.
 */
public class SynchPlan {
	public String Parent;
	public String Child;
	public String Relation;
	public String ChildRelation;
	public String SmallChild;
}
