package com.galvofen.wsf.model.time;

import java.net.URI;

/**
 * Each constant is the namespace URI plus a local name. For example, ONTOLOGY_NS_URI + "duration"
 * yields the namespace ending "time#duration". The trailing '#' makes the local name a fragment.
 */
public interface TimeOntology {

	/**
	 * The namespace uri for the time ontology.
	 */
	public static final URI ONTOLOGY_NS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#");

	public interface Classes {

		/**
		 * A semantic description of any moment of time.
		 */
		public static final URI INSTANT_URI = URI.create(ONTOLOGY_NS_URI + "Instant");

		/**
		 * A semantic description of a period of time.
		 */
		public static final URI INTERVAL_URI = URI.create(ONTOLOGY_NS_URI + "Interval");
	}

	/**
	 * The attribute repositories spell these URIs out as literals, so renaming one here requires
	 * the same change there.
	 */
	public interface Properties {

		
		/**
		 * begins.
		 * rdfs:domain was Interval 
		 */
		public static final URI BEGINS_URI = URI.create(ONTOLOGY_NS_URI + "begins");

		/**
		 * dayOfTheWeek.
		 * rdfs:domain was Interval 
		 */
		public static final URI DAY_OF_THE_WEEK_URI = URI.create(ONTOLOGY_NS_URI + "dayOfTheWeek");

		/**
		 * duration.
		 * rdfs:domain was Interval 
		 */
		public static final URI DURATION_URI = URI.create(ONTOLOGY_NS_URI + "duration");

		/**
		 * monthOfTheYear.
		 * rdfs:domain was Interval 
		 */
		public static final URI MONTH_OF_THE_YEAR_URI = URI.create(ONTOLOGY_NS_URI + "monthOfTheYear");

		/**
		 * timestamp.
		 * rdfs:domain was Instant 
		 */
		public static final URI TIMESTAMP_URI = URI.create(ONTOLOGY_NS_URI + "timestamp");

	}
}
