package com.galvofen.wsf.triples.query;

import com.galvofen.framework.triples.SubsetSpecification;
import com.galvofen.wsf.support.spring.dbversion.DatabaseTypeEnum;
import com.galvofen.wsf.triples.dao.ISqlAccess;
import com.galvofen.wsf.triples.dao.SqlQuery;
import com.galvofen.wsf.triples.ojb.query.EmptySubsetException;
import com.galvofen.wsf.triples.ojb.query.UnknownValueException;
import com.galvofen.wsf.triples.search.QueryTransform;
import com.galvofen.wsf.triples.search.RdqlToTripleQuery;
import com.galvofen.wsf.triples.search.TripleQuery;
import com.galvofen.wsf.triples.store.IOjbQueryBridge;
import com.galvofen.wsf.triples.values.ValueSupplier;
import com.ibm.ws.fabric.triples.g11n.TriplestoreApiGlobalization;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.commons.logging.Log;

/**
 * Runs the queries of a triple store through {@link CustomToSql}: each query is compiled to
 * SQL for the configured database type, run through the SQL access, and each row turned into
 * the typed values of the result nodes.
 */
public final class CustomQueryBridge implements IOjbQueryBridge {

	private static final Object[] NO_PARAMS = new Object[0];

	private final Log logger = TriplestoreApiGlobalization.getLog(getClass());
	private final RdqlToTripleQuery _rdqlToInternal = new RdqlToTripleQuery();

	private ISqlAccess _sqlAccess;
	private ValueSupplier _supplier;
	private DatabaseTypeEnum _databaseType;

	public void registerTransform(QueryTransform transform) {
		_rdqlToInternal.registerTransform(transform);
	}

	/**
	 * Values the store does not know, and empty candidate sets, give an empty list.
	 */
	public List find(long concreteVersion, SubsetSpecification spec) {
		final TripleQuery tripleQuery = extractTripleQuery(concreteVersion, spec);
		try {
			return runSql(tripleQuery);
		} catch (UnknownValueException uvx) {
			if ("predicate".equals(uvx.getRole())) {
				logger.warn("Unknown predicate " + uvx.getValue() + " was used; returning no results.");
			} else {
				logger.info("No results because one part of query had no value-index: " + uvx.getMessage());
			}
			return Collections.EMPTY_LIST;
		} catch (EmptySubsetException esx) {
			logger.info("Part of query found no results: " + esx.getMessage());
			return Collections.EMPTY_LIST;
		}
	}

	/**
	 * RDQL text is parsed at the given version; a prebuilt triple query is taken as it is, after
	 * the registered transforms.
	 */
	private TripleQuery extractTripleQuery(long concreteVersion, SubsetSpecification spec) {
		if (spec.getRdqlQuery() != null) {
			return _rdqlToInternal.parse(concreteVersion, spec.getRdqlQuery(), spec.getParams());
		} else if (spec.getTripleQuery() != null) {
			TripleQuery tripleQuery = spec.getTripleQuery();
			_rdqlToInternal.applyTransforms(tripleQuery);
			return tripleQuery;
		}
		throw new IllegalArgumentException("SubsetSpec must contain query");
	}

	/**
	 * One compiler per query: the instance that wrote the SQL also reads its rows. The statement
	 * table has no partitions.
	 */
	private List runSql(TripleQuery tripleQuery) {
		final CustomToSql compiler = new CustomToSql(_supplier, _databaseType, null);
		final String sql = compiler.generateSql(tripleQuery);
		return _sqlAccess.executeQuery(new SqlQuery() {

			public String getSql() {
				return sql;
			}

			public Object[] getParams() {
				return NO_PARAMS;
			}

			public Object transformRow(SqlQuery.RowView row) {
				return compiler.resultAsTypedValues(row);
			}
		});
	}

	public void setSqlAccess(ISqlAccess sqlAccess) {
		_sqlAccess = sqlAccess;
	}

	public void setObjectSupplier(ValueSupplier supplier) {
		_supplier = supplier;
	}

	/**
	 * The database platform name as the platform detection gives it, such as "derby".
	 */
	public void setDatabaseType(String platform) {
		_databaseType = DatabaseTypeEnum.valueOf(platform.toUpperCase(Locale.ENGLISH));
	}
}
