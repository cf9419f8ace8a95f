-- Indexes of the triple store tables (wsf-schema.xml), made by DatabaseOptimizer on an empty store.
-- One statement a line.
CREATE INDEX w_statement_subj ON w_statement (subj_id, version_from, version_to);
CREATE INDEX w_statement_pred ON w_statement (pred_id, version_from, version_to);
CREATE INDEX w_statement_obj ON w_statement (obj_id, obj_typ_cd);
CREATE INDEX w_statement_vfrom ON w_statement (version_from);
CREATE INDEX w_statement_vto ON w_statement (version_to);
CREATE INDEX w_uri_ns ON w_uri (ns_id);
CREATE INDEX w_obj_lit_string_val ON w_obj_lit_string (litval);
CREATE INDEX w_version_schema_ns ON w_version (schema_ns_id);
