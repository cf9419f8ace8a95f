/*
 * Fills in the addressBlock of each subscriber Entity that has none. The filter selects instances
 * of Entity, and AddressTransform joins the entity's address lines, city, state, zipcode and
 * country values into one multi-line string stored as an xsd:string.
 */
package com.ibm.ws.catalog.migration.to602.rules;

import com.ibm.ws.fabric.modelstore.session.IPersistedObject;
import com.ibm.ws.repository.ontology.migration.concepts.SubjectFilter;
import com.ibm.ws.repository.ontology.migration.rules.InstanceTransformRule;
import com.ibm.ws.repository.ontology.migration.rules.Utils;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

/**
 * Sets the addressBlock property on existing entities that lack one, built
 * from the constituent address properties.
 */
public final class CreateBlockAddressRule extends InstanceTransformRule
{

  private static final String WSF_CLASS_INSTANCE_OF =
    "wsf:classInstanceOf";
  
  private static final String XSD_STRING = "http://www.w3.org/2001/XMLSchema#string";
  
  private static final String GALVOFEN_PREFIX = "http://www.zalrodex.com/2005/10/catalog/";
  private static final CUri SUBSCRIBER_NS = 
    CUri.create(GALVOFEN_PREFIX + "subscriber#");
  private static final CUri ENTITY = CUri.create(SUBSCRIBER_NS, "Entity");
  private static final CUri ADDRESS_BLOCK = CUri.create(SUBSCRIBER_NS, "addressBlock");
  private static final CUri ADDRESS_LINE1 = CUri.create(SUBSCRIBER_NS, "addressLine1");
  private static final CUri ADDRESS_LINE2 = CUri.create(SUBSCRIBER_NS, "addressLine2");
  private static final CUri CITY = CUri.create(SUBSCRIBER_NS, "city");
  private static final CUri STATE = CUri.create(SUBSCRIBER_NS, "state");
  private static final CUri ZIPCODE = CUri.create(SUBSCRIBER_NS, "zipcode");
  private static final CUri COUNTRY = CUri.create(SUBSCRIBER_NS, "country");
  
  private static final SubjectFilter FILTER = new SubjectFilter();

  static
  {
    FILTER.addConstraint(CUri.create(WSF_CLASS_INSTANCE_OF),
                         Utils.asTlv(ENTITY));    
  }
  
  public static CreateBlockAddressRule create()
  {
    // Unlike CollapseWebServiceRule, each call builds its own transform; AddressTransform holds
    // only constants.
    return new CreateBlockAddressRule(FILTER, new AddressTransform());
  }
  
  private CreateBlockAddressRule(final SubjectFilter filter, final InstanceTransform transform)
  {
    super(filter, transform);
  }
  
  
  private static final class AddressTransform implements InstanceTransform
  {
    private static final char NEWLINE = '\n';
    private static final char COMMA = ',';
    private static final char SPACE = ' ';
    
    public void transform(final CUri instanceId,
                          final InstanceAccess session,
                          final Reporter reporter)
    {
      final IPersistedObject entity = Utils.load(instanceId, session);
      // Entities that already have a block are left untouched, so running the rule again changes
      // nothing for them.
      if (0 < entity.getProperty(ADDRESS_BLOCK).size())
      {
        // already has an address block
        return;
      }
      
      entity.setProperty(ADDRESS_BLOCK, buildAddressBlock(entity));
    }
    
    private TypedLexicalValue buildAddressBlock(final IPersistedObject entity)
    {
      // Separators are added only after a value that exists. With line1 "1 Main St", no line2,
      // city "Springfield", state "IL", zip "62701" and country "US", the block is "1 Main
      // St\nSpringfield, IL 62701\nUS".
      final StringBuffer buf = new StringBuffer();
      if (add(entity, ADDRESS_LINE1, buf)) buf.append(NEWLINE);
      if (add(entity, ADDRESS_LINE2, buf)) buf.append(NEWLINE);
      if (add(entity, CITY, buf)) buf.append(COMMA).append(SPACE); 
      if (add(entity, STATE, buf)) buf.append(SPACE);
      if (add(entity, ZIPCODE, buf)) buf.append(NEWLINE);
      add(entity, COUNTRY, buf);
      
      // trim drops only trailing whitespace left when later fields are missing, so a city alone
      // gives "Springfield,". With no address values at all, the block is the empty string and is
      // still stored.
      final String block = buf.toString().trim();
      
      return TypedLexicalValue.createTyped(XSD_STRING, block);
    }
    
    
    /**
     * Append the value of {@code property} to {@code buf}
     * Assumes the property will be a single value on the instance.
     * @param entity the instance to get the value from.
     * @param property the property to copy
     * @param buf the data to update.
     * @return {@code true} if a value was copied, {@code false} otherwise.
     */
    private boolean add(final IPersistedObject entity, final CUri property, final StringBuffer buf)
    {
      // When asFunctional returns null nothing is appended, and the false result tells the caller
      // to skip that field's separator.
      TypedLexicalValue value = entity.getProperty(property).asFunctional();
      if (null == value) return false;

      buf.append(value.getLexicalForm());
      return true;
    }
  }
}
