package com.minelix.externalclass;

import net.objecthunter.exp4j.ExpressionBuilder;

/**
 * Evaluates the arithmetic a formula comes down to, such as "3+2*4".
 */
public class MathParserTest
{
	public static double processEquation(String m_equation)
	{
		return new ExpressionBuilder(m_equation).build().evaluate();
	}
}
