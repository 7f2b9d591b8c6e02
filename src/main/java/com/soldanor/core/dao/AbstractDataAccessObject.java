package com.soldanor.core.dao;

import com.soldanor.core.util.LoggerManager;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Base of every DAO: hands out connections to the database named in db.properties.
 **/
public class AbstractDataAccessObject {

	/**
	 * A new connection with auto-commit off, or null (logged) when the settings or the database
	 * cannot be reached.
	 */
	public Connection getConnection()
	{
		try (InputStream in = AbstractDataAccessObject.class.getResourceAsStream("/db.properties"))
		{
			Properties settings = new Properties();
			settings.load(in);
			Class.forName(settings.getProperty("driver"));
			Connection con = DriverManager.getConnection(settings.getProperty("url"),
					settings.getProperty("user"), settings.getProperty("password"));
			con.setAutoCommit(false);
			return con;
		}
		catch(Exception e)
		{
			LoggerManager.writeLogWarning(e);
			return null;
		}
	}

	/** The statement with its values bound in order. */
	protected PreparedStatement prepare(Connection con, String sql, Object... values) throws SQLException
	{
		PreparedStatement pstmt = con.prepareStatement(sql);
		for(int k = 0; k < values.length; k++)
			pstmt.setObject(k + 1, values[k]);
		return pstmt;
	}

	/** Work done on one connection; it answers whether that work is to be committed. */
	protected interface Work
	{
		boolean run(Connection con) throws Exception;
	}

	/**
	 * Runs the work on a new connection and commits when it answers true; rolls back and returns
	 * false when it answers false or fails. The connection is closed in every case.
	 */
	protected boolean commitWhen(Work work)
	{
		Connection con = null;
		try
		{
			con = getConnection();
			if(work.run(con))
			{
				con.commit();
				return true;
			}
			con.rollback();
		}
		catch(Exception e)
		{
			LoggerManager.writeLogWarning(e);
			try
			{
				if (con != null)
					con.rollback();
			}
			catch(SQLException se)
			{
				LoggerManager.writeLogWarning(se);
			}
		}
		finally
		{
			try
			{
				if (con != null)
					con.close();
			}
			catch (Exception ignore) {}
		}
		return false;
	}

	/**
	 * Runs one INSERT, UPDATE or DELETE with its values bound in order; commits and returns true
	 * only when exactly one row changed, else rolls back and returns false.
	 */
	protected boolean updateOneRow(String sql, Object... values)
	{
		return commitWhen(con -> prepare(con, sql, values).executeUpdate() == 1);
	}
}
