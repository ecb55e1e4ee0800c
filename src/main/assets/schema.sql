CREATE TABLE sinonimos (field1 TEXT, field2 TEXT);
